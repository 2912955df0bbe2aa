package com.bratelor.shopifymobileapp.ui.wallet.transactions

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import kotlin.jvm.internal.Lambda

import qualifiers.Qualifier
import scoperesolution.OwnerResolver

// Lazily resolves the injected SharedPreferences from the owner's scope.
class WalletActivitySpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : Lambda<SharedPreferences>(0),
    () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        OwnerResolver.resolveScope(componentCallbacks).get(parameters, SharedPreferences::class, qualifier)
}
