package com.alravan.frapp.models

import com.alravan.frapp.R

/**
 * This is data class for a user story. It defines the image, story and name of the story.
 */
data class UserStory(val image: Int = R.color.light_grey,val story: String, val name: String)
