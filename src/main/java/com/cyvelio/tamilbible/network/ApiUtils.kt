package com.cyvelio.tamilbible.network

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiUtils {

    /** The API server's address: a setting, so runs and tests point it at this machine. */
    var baseUrl: String = "http://localhost:8080/"

    /**
     * The screens touch views in the callbacks, so they are posted to the main looper (Retrofit
     * does that by itself only on a device's VM).
     */
    fun getAPIService(): APIService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(Handler(Looper.getMainLooper())::post)
            .build()
            .create(APIService::class.java)
}
