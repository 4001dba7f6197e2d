/*
 * Single-method source of a time reading as a long, so the clock can be supplied or replaced.
 */
package unnamed;

public interface TimeSource {
   long readTime();
}
