/*
 * Captures the List<TeleTask?> type that loadOpenCalls hands to Gson for parsing.
 */
package com.alravan.frapp.ui.call.openCall

import com.google.common.reflect.TypeToken
import com.alravan.frapp.models.TeleTask

class TeleTaskListType : TypeToken<List<TeleTask?>?>()
