/*
 * Captures ModelInstaWithLogin as a Gson TypeToken so JSON can be deserialized into it.
 */
package app.download.web

import com.google.gson.reflect.TypeToken

import video_downloader.video.downloader.models.instawithlogin.ModelInstaWithLogin

class InstaLoginResponseToken : TypeToken<ModelInstaWithLogin>()
