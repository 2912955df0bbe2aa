package app.module

import org.koin.core.module.Module

object ModuleBuilder {
    /**
     * Lets Java callers invoke ModuleBuilder.buildModule directly, without going through INSTANCE.
     */
    @JvmStatic
    fun buildModule(moduleDeclaration: Module.() -> Unit): Module {
        val config = Module(false)
        config.moduleDeclaration()  // Execute the module declaration using DSL
        return config
    }
}
