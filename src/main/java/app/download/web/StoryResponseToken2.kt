/*
 * Gives Gson the full ModelInstagramResponse type for deserializing a JSON response.
 */
package app.download.web

import com.google.gson.reflect.TypeToken

import video_downloader.video.downloader.models.storymodels.ModelInstagramResponse

class StoryResponseToken2 : TypeToken<ModelInstagramResponse>()
