/*
 * Captures RedPacketDetailBean as a Gson type for parsing response data.
 */
package com.dorsanor.heishi.fragment.square

import com.google.gson.reflect.TypeToken
import com.dorsanor.heishi.model.RedPacketDetailBean

class RedPacketDetailBeanToken: TypeToken<RedPacketDetailBean>()
