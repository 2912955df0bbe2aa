/*
 * Rebuilds an f1_2 from a Bundle. c reads each field under its f1_2 key constant into an f1_2.a_2
 * builder and, for most fields, falls back to the matching field of f1_2.M when the key is absent.
 * It then passes the filled builder to the f1_2 constructor. accept and invoke each cast their
 * argument and call one no-argument method on it, and the companion holds two static helpers.
 */
package com.bratelor.shopifymobileapp.ui.account

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import p1.f1_2
import p1.i_2

import p3.g_2
import p3.r0_2
import p3.s_2

import x6.a_2

class BundleArgsReader : i_2.a_2, s_2.a_2, g_2 {

    constructor()

    constructor(index: Int, target: q1.b_2.a_2?, flag: Boolean)

    /**
     * Any argument that is not a u1.k_2.a_2 throws ClassCastException here.
     */
    override fun accept(obj: Any?) {
        (obj as u1.k_2.a_2).b()
    }

    override fun c(bundle: Bundle?): i_2 {
        val builder = f1_2.a_2()
        if (bundle != null) {
            r0_2.a
            // The class loader must be set before the getParcelable calls below, or the custom
            // Parcelable classes may fail to unmarshal.
            bundle.classLoader = p3.b_2::class.java.classLoader
        }
        val defaults: f1_2 = f1_2.M
        // A null bundle skips the class loader step above and then throws NullPointerException at
        // this first non-null assertion.
        builder.a = bundle!!.getString(f1_2.N) ?: defaults.e
        builder.b = bundle!!.getString(f1_2.O) ?: defaults.f
        builder.c = bundle!!.getString(f1_2.P) ?: defaults.g
        builder.d = bundle!!.getInt(f1_2.Q, defaults.h)
        builder.e = bundle!!.getInt(f1_2.R, defaults.i)
        builder.f = bundle!!.getInt(f1_2.S, defaults.j)
        builder.g = bundle!!.getInt(f1_2.T, defaults.k)
        builder.h = bundle!!.getString(f1_2.U) ?: defaults.m
        // An absent key yields null and so defaults.n, while a stored object of another type
        // throws ClassCastException.
        builder.i = bundle!!.getParcelable<Parcelable>(f1_2.V) as i2.a_2? ?: defaults.n
        builder.j = bundle!!.getString(f1_2.W) ?: defaults.o
        builder.k = bundle!!.getString(f1_2.X) ?: defaults.p
        builder.l = bundle!!.getInt(f1_2.Y, defaults.q)
        val arrayList: MutableList<ByteArray> = ArrayList()
        var i: Int = 0
        // Indexed byte arrays are read until the first missing key
        while (true) {
            // The index is written in base 36, so the keys run Z_0 … Z_9, Z_a … Z_z, Z_10. If 0, 1
            // and 3 exist but 2 does not, only two arrays are read.
            val byteArray = bundle!!.getByteArray(f1_2.Z + "_" + i.toString(36))
            if (byteArray == null) {
                break
            }
            arrayList.add(byteArray)
            i++
        }
        builder.m = arrayList
        // Unlike most fields, this one and u have no fallback and stay null when their key is
        // absent.
        builder.n = bundle!!.getParcelable<Parcelable>(f1_2.a0) as u1.d_2?
        builder.o = bundle!!.getLong(f1_2.b0, defaults.t)
        builder.p = bundle!!.getInt(f1_2.c0, defaults.u)
        builder.q = bundle!!.getInt(f1_2.d0, defaults.v)
        builder.r = bundle!!.getFloat(f1_2.e0, defaults.w)
        builder.s = bundle!!.getInt(f1_2.f0, defaults.x)
        builder.t = bundle!!.getFloat(f1_2.g0, defaults.y)
        builder.u = bundle!!.getByteArray(f1_2.h0)
        builder.v = bundle!!.getInt(f1_2.i0, defaults.A)
        val bundle2 = bundle!!.getBundle(f1_2.j0) as Bundle?
        if (bundle2 != null) {
            // When the nested bundle is absent, w keeps whatever value the builder starts with.
            builder.w = q3.b_2.o.c(bundle2) as q3.b_2
        }
        builder.x = bundle!!.getInt(f1_2.k0, defaults.C)
        builder.y = bundle!!.getInt(f1_2.l0, defaults.D)
        builder.z = bundle!!.getInt(f1_2.m0, defaults.E)
        builder.A = bundle!!.getInt(f1_2.n0, defaults.F)
        builder.B = bundle!!.getInt(f1_2.o0, defaults.G)
        builder.C = bundle!!.getInt(f1_2.p0, defaults.H)
        // The keys run r0, s0, then q0 for F, so they do not follow the builder's field order.
        builder.D = bundle!!.getInt(f1_2.r0, defaults.I)
        builder.E = bundle!!.getInt(f1_2.s0, defaults.J)
        builder.F = bundle!!.getInt(f1_2.q0, defaults.K)
        return f1_2(builder)
    }

    override fun invoke(obj: Any?) {
        (obj as q1.b_2).F()
    }
    companion object {

        @JvmStatic
        fun requireActionView(item: MenuItem, warningMessage: String): View {
            val actionView = item.getActionView()
            // For warningMessage "item" the message reads "item must not be null".
            return actionView ?: throw NullPointerException("$warningMessage must not be null")
        }

        @JvmStatic
        fun singletonMap(key: Class<*>, value: a_2?): HashMap<Class<*>, a_2?> {
            val hashMap: HashMap<Class<*>, a_2?> = HashMap()
            hashMap.put(key, value)
            return hashMap
        }
    }
}
