// The marker that the first commit's function interfaces extend (kotlin.Function's place); each
// of them also extends the matching kotlin FunctionN.
package unnamed;

public interface Source {
}
