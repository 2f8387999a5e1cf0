/*
 * Captures the same type as InstaWithLoginTypeToken, as a separate TypeToken subclass.
 */
package app.download.web

import com.google.gson.reflect.TypeToken
import video_downloader.video.downloader.models.instawithlogin.ModelInstaWithLogin

class InstaWithLoginTypeTokenAlt : TypeToken<ModelInstaWithLogin>()
