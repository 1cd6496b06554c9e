/*
 * Builds a device migration request, sends it as JSON through VolleyHandler to the
 * migrateRegisterDevice endpoint, and reports the outcome to a WalletResponseStatusListener.
 * Callers reach one shared instance through getOrCreate, and requestMigration must run before
 * execute because request is lateinit and is serialized when execute is called. The outcome is
 * left in response on success or in headerErrorResponse on failure, and each of these is
 * initialized only after its callback has run.
 */
package com.mirabex.parakod.crypto.migration

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class MigrationFlow private constructor() {
    /**
     * Set only by requestMigration and read by execute, so calling execute first throws an
     * uninitialized property error.
     */
    lateinit var request: MigrateReq
    lateinit var response: BaseResponseObj
    lateinit var headerErrorResponse: HeaderErrorResponse
    private val gson = Gson()

    /**
     * Only stores the values in a MigrateReq and sends nothing; execute does the network call.
     */
    fun requestMigration(currentSerialNumber: String, newSerialNumber: String,
                         newValidationInfo: String, currentPublicKey: String, newPublicKey: String, version: Int,
                         signedData: String) {
        request = MigrateReq(
            currentSerialNumber, newSerialNumber, newValidationInfo, currentPublicKey, newPublicKey,
            version, signedData
        )
    }

    fun execute(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                // A success callback with a null body is reported as Exception, not Success.
                if (null!=obj) {
                    response = gson.fromJson(
                        obj.toString(),
                        BaseResponseObj::class.java
                    )
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            // Any failure that carries a body is parsed as a HeaderErrorResponse and reported as
            // unAuthorized, whatever the body says; a null body becomes Exception.
            override fun asyncOperationFailed(obj: Any?) {
                if(obj==null){
                    listener.Exception()
                }
                else{
                    headerErrorResponse = gson.fromJson(
                        obj.toString(),
                        HeaderErrorResponse::class.java
                    )
                    listener.unAuthorized()
                }
            }

        }, UrlConstants.migrateRegisterDevice, gson.toJson(request), VolleyRequestType.JsonObject,"tag")
    }

    companion object {
        private var instance: MigrationFlow? = null

        // Lazily creates the shared instance on first use.
        fun getOrCreate(): MigrationFlow {
            if (getInstance() == null) {
                setInstance(MigrationFlow())
            }
            return getInstance() as MigrationFlow
        }

        fun getInstance(): MigrationFlow? {
            return instance
        }

        /**
         * Passing null clears the shared instance, so the next getOrCreate builds a new one with
         * no request set.
         */
        fun setInstance(instance: MigrationFlow?) {
            MigrationFlow.instance = instance
        }
    }
}
