// Stand-in: R8-named CameraX internals (no such classes in camera-core), for dead internals
package androidx.camera.core

class h_2 {
    class e_2

    companion object {
        @JvmField
        val B: e_2 = e_2()
    }
}

class l_2 {
    class b_2

    interface c_2 {
        fun a(r: p_2)
    }

    companion object {
        @JvmField
        val q: b_2 = b_2()
    }
}

class p_2 {
    class d

    interface e_2 {
        fun c(x: d)
    }
}

interface j_2
