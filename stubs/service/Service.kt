// Stand-in for the remote service's binder interface: a local ServiceInterface or a proxy over another binder.
package service

import android.os.IBinder
import android.os.IInterface

interface ServiceInterface : IInterface {
    companion object {
        const val DESCRIPTOR = "service.ServiceInterface"
    }
}

class ServiceProxy : ServiceInterface {
    var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote
}

class ServiceHolder {
    var service: ServiceInterface? = null
}
