// An obfuscated helper class of the first commit that IndexKey extends; the statics other files
// call on it are added by those files' helpers.
package unnamed;

public class iq2 {
}
