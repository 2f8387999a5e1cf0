/*
 * Another Gson TypeToken subclass capturing ModelInstagramResponse for JSON deserialization.
 */
package app.download.web

import com.google.gson.reflect.TypeToken

import video_downloader.video.downloader.models.storymodels.ModelInstagramResponse

class StoryResponseToken3 : TypeToken<ModelInstagramResponse>()
