// Part of the UI toolkit stand-in: calls a compiled composable lambda, whatever function interface
// of the code it implements, with a composer and its changed flags.
package unnamed

object ComposeCalls {
    @JvmStatic
    fun call(block: Any, composer: Composer, flags: Int): Any? {
        if (block is Function2<*, *, *>) {
            @Suppress("UNCHECKED_CAST")
            return (block as Function2<Any?, Any?, Any?>).invoke(composer, flags)
        }
        return invoke(block, composer, flags)
    }

    /**
     * Calls [block] with [args]: through kotlin's FunctionN when it is one, else through the method
     * of one of its interfaces that takes that many object arguments (the code's own lambda roles).
     */
    @JvmStatic
    fun invoke(block: Any, vararg args: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when {
            args.isEmpty() && block is Function0<*> -> return block.invoke()
            args.isEmpty() && block is Runnable -> return block.run()
            args.size == 1 && block is Function1<*, *> -> return (block as Function1<Any?, Any?>).invoke(args[0])
            args.size == 2 && block is Function2<*, *, *> -> return (block as Function2<Any?, Any?, Any?>).invoke(args[0], args[1])
            args.size == 3 && block is Function3<*, *, *, *> -> return (block as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2])
        }
        val m = interfaceMethods(block.javaClass).firstOrNull {
            it.parameterCount == args.size && it.parameterTypes.all { t -> t == Any::class.java }
        } ?: error("no ${args.size}-argument call on ${block.javaClass.name}")
        val impl = block.javaClass.getMethod(m.name, *m.parameterTypes)
        impl.isAccessible = true
        return try { impl.invoke(block, *args) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.cause ?: e }
    }

    private fun interfaceMethods(c: Class<*>): List<java.lang.reflect.Method> {
        val out = ArrayList<java.lang.reflect.Method>()
        val seen = HashSet<Class<*>>()
        fun walk(k: Class<*>?) {
            if (k == null) return
            for (i in k.interfaces) if (seen.add(i)) { out.addAll(i.methods.filter { java.lang.reflect.Modifier.isAbstract(it.modifiers) }); walk(i) }
            walk(k.superclass)
        }
        walk(c)
        return out
    }
}
