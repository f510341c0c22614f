package com.dalsarel.persistance

/**
 * A singleton implementation which takes one param, which is used on object creation.
 * ie:
 * class BillingRepository(context: Context) {
 * .
 * .
 * .
 *
 *     companion object {
 *         private var instance: BillingRepository? = null
 *
 *         fun getInstance(context: Context) =
 *             instance ?: BillingRepository(context).also { instance = it }
 *     }
 * }
 *
 * becomes:
 *     companion object: SingletonHolder<BillingRepository, Context>(::BillingRepository)
 *
 * Where Context is the constructor param for BillingRepository
 */
open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
