// Stands in for Compose foundation's MutatePriority (not served as a desktop jar here): who may interrupt a mutation.
package unnamed

enum class InputMode { Default, UserInput, PreventUserInput }
