// Stand-in for the fragment library's view transition: `c` is its operation, whose `a` is the controller.
package androidx.fragment.app

class f_2(@JvmField val c: Operation) {
    class Operation(@JvmField val a: h0_2)
}
