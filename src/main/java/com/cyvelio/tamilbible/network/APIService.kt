/*
 * Declares the Retrofit endpoints of the app's web API, relative to the base URL that ApiUtils
 * gives its builder. Each method returns an unstarted Call that the caller enqueues, as
 * VerseImagesActivity and VideoListActivity do, and Gson turns the reply into the named response
 * class. Prayer requests and plain messages both answer with a PrayerRequestsResponse, whose
 * status the caller checks.
 */
package com.cyvelio.tamilbible.network

import com.cyvelio.tamilbible.imageEditor.ImageFromWebResponse
import com.cyvelio.tamilbible.verseImages.VerseImageResponse
import com.cyvelio.tamilbible.videos.VideoResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface APIService {

    /** date is "dd MMM", e.g. "05 Mar". */
    @GET("daily_verse")
    fun getDailyVerse(@Query("date") date: String): Call<DailyVerseResponse>

    /**
     * Fetches the posted prayer requests for one language, sent as the language query parameter.
     */
    @GET("prayer_requests")
    fun getPrayerRequests(@Query("language") language: String): Call<PrayerRequestsResponse>

    /** name, place and message are sent Base64-encoded. */
    @FormUrlEncoded
    @POST("prayer_requests")
    fun submitPrayerRequests(
        @Field("language") language: String,
        @Field("name") name: String,
        @Field("place") place: String,
        @Field("message") message: String,
        @Field("date") date: String
    ): Call<PrayerRequestsResponse>

    /** type is "message" or "error"; verseId is empty for a plain message. */
    @FormUrlEncoded
    @POST("messages")
    fun submitMessage(
        @Field("language") language: String,
        @Field("name") name: String,
        @Field("place") place: String,
        @Field("email") email: String,
        @Field("message") message: String,
        @Field("type") type: String,
        @Field("verse_id") verseId: String
    ): Call<PrayerRequestsResponse>

    /**
     * Takes no parameters, so the whole list comes back in one VerseImageResponse.
     */
    @GET("verse_images")
    fun getVerseImages(): Call<VerseImageResponse>

    /** An empty category answers the first one. */
    @GET("images")
    fun getImagesFromWeb(@Query("category") category: String): Call<ImageFromWebResponse>

    /**
     * Like getVerseImages, this answers every video in one response, which VideoListActivity
     * submits to its list.
     */
    @GET("videos")
    fun getVideos(): Call<VideoResponse>
}
