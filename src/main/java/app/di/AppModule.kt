package app.di

import android.app.Application
import android.content.Context
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.binds

class AppModule(application: BaseApplication) : Lambda<Unit>(1), (Module) -> Unit {
    /**
     * Stored as Context; the Application binding works only because this object is the application
     * itself, not an Activity.
     */
    val context: Context = application

    override fun invoke(module: Module) {
        // Registers the context as a singleton, bound to both Context and Application
        module.single(definition = ApplicationProvider(context)) binds arrayOf(Context::class, Application::class)
    }
}
