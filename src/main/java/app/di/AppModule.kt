package app.di

import android.app.Application
import android.content.Context
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class AppModule(application: BaseApplication) : Lambda<Unit>(1), (qc.a_2) -> Unit {
    val context: Context = application

    override fun invoke(module: qc.a_2) {
        // Registers the context as a singleton, bound to both Context and Application
        val definition = ApplicationProvider(context)
        val scopeQualifier: sc.b_2 = tc.c_2.e
        val kind = lc.c_2.Singleton
        val beanDefinition = lc.a_2(scopeQualifier, Application::class, null, definition, kind)
        val factory = androidx.concurrent.futures.a_2.b(beanDefinition, module)
        if (module.a) {
            (module.c as HashSet<oc.c_2>).add(factory)
        }
        val types = arrayOf<KClass<*>>(Context::class, Application::class)
        val secondaryTypes = beanDefinition.f
        val combined = ArrayList<KClass<*>>(secondaryTypes.size + 2)
        combined.addAll(secondaryTypes)
        combined.addAll(types)
        beanDefinition.f = combined
        for (type in types) {
            val registered = factory.a
            val mapping = cb.b0_2.b(type, registered.c, registered.a_5)
            module.d.put(mapping, factory)
        }
    }
}
