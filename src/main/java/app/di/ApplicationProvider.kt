package app.di

import android.app.Application
import android.content.Context
import kotlin.jvm.internal.Lambda
import rc.a_2
import uc.e_2

class ApplicationProvider(val context: Context) : Lambda<Application>(2), (e_2, a_2) -> Application {
    override fun invoke(p1: e_2, p2: a_2): Application =
        context as Application
}
