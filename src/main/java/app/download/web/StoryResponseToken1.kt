/*
 * Wraps ModelInstagramResponse in a Gson TypeToken for generic-safe JSON parsing.
 */
package app.download.web

import com.google.gson.reflect.TypeToken

import video_downloader.video.downloader.models.storymodels.ModelInstagramResponse

class StoryResponseToken1 : TypeToken<ModelInstagramResponse>()
