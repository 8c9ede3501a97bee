// Stand-in for the Facebook SDK's service exception: carries the request error `a`.
package com.facebook

class w_2(@JvmField val a: t_2, message: String?) : p_2(message)
