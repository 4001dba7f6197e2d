/*
 * Three typing modes: dynamic, static and a default.
 */
package unnamed;

public enum TypingMode {
   DYNAMIC,
   STATIC,
   DEFAULT_TYPING;
}
