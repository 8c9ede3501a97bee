// Stand-in for the app's ad-load callback interface: only passed around.
package listeners

interface AdLoadListener
