// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (FCM is a server that commands devices,
// not rebuilt): subscribeToTopic keeps the topic in subscribedTopics; no message ever arrives.
package com.google.firebase.messaging

class FirebaseMessaging private constructor() {
    private val topics = linkedSetOf<String>()

    val subscribedTopics: Set<String>
        get() = topics.toSet()

    fun subscribeToTopic(topic: String) {
        topics.add(topic)
    }

    companion object {
        private val instance = FirebaseMessaging()

        fun getInstance() = instance
    }
}
