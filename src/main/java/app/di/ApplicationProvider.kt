/*
 * Supplies a Koin definition's Application by casting the held context, ignoring scope and
 * parameters; a non-Application context throws ClassCastException.
 */
package app.di

import android.app.Application
import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationProvider(val context: Context) : Lambda<Application>(2), (Scope, ParametersHolder) -> Application {
    override fun invoke(p1: Scope, p2: ParametersHolder): Application =
        context as Application
}
