package com.alravan.frapp.models
