// Stand-in for Pigeon's generated argument packing: a channel message is the list of its arguments.
package util

object PigeonArgs {
    @JvmStatic fun of(vararg args: Any?): List<Any?> = args.toList()
}
