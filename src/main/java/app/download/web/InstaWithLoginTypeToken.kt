/*
 * Subclassing TypeToken captures ModelInstaWithLogin as a full generic type for Gson.
 */
package app.download.web

import com.google.gson.reflect.TypeToken
import video_downloader.video.downloader.models.instawithlogin.ModelInstaWithLogin

class InstaWithLoginTypeToken : TypeToken<ModelInstaWithLogin>()
