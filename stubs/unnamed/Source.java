// The marker of every function type (kotlin.Function) under the name the first commit's function
// interfaces extend.
package unnamed;

public interface Source extends kotlin.Function<Object> {
}
