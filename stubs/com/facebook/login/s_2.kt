// Stand-in for the Facebook SDK's login request.
package com.facebook.login

open class s_2
