/*
 * Supplies the generic list type that FollowUpViewModel passes to Gson for the leads array.
 */
package com.alravan.frapp.ui.call.followUp

import com.google.common.reflect.TypeToken
import com.alravan.frapp.models.TeleTask

class TaskListTypeToken : TypeToken<List<TeleTask>>()
