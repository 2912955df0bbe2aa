package app.module

import config.ModuleConfig

object ModuleBuilder {
    @JvmStatic
    fun buildModule(moduleDeclaration: ModuleConfig.() -> Unit): ModuleConfig {
        val config = ModuleConfig(false)
        config.moduleDeclaration()  // Execute the module declaration using DSL
        return config
    }
}
