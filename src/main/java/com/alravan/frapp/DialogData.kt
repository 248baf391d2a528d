package com.alravan.frapp

/**
 * What a popup dialog shows (image, title, subtitle, buttons) and what its buttons run. It is the
 * same holder as PopupModel, so view models can hand either to the dialog helpers.
 */
typealias DialogData = PopupModel
