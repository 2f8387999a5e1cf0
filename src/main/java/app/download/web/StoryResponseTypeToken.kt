/*
 * Captures ModelInstagramResponse as a full generic type for Gson parsing.
 */
package app.download.web

import com.google.gson.reflect.TypeToken
import video_downloader.video.downloader.models.storymodels.ModelInstagramResponse

class StoryResponseTypeToken : TypeToken<ModelInstagramResponse>()
