// Stand-in for the fragment library's transition controller: keeps the transitions it was told have finished.
package androidx.fragment.app

class h0_2 {
    @JvmField
    val finished = mutableListOf<f_2>()

    fun c(transition: f_2) {
        finished.add(transition)
    }
}
