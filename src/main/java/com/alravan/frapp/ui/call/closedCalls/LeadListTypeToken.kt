/*
 * Supplies the generic list type that ClosedCallsViewModel passes to Gson for the leads array.
 */
package com.alravan.frapp.ui.call.closedCalls

import com.google.common.reflect.TypeToken
import com.alravan.frapp.models.TeleTask

class LeadListTypeToken : TypeToken<List<TeleTask>>()
