// Stand-in for the platform SDK: markers that keep names from being obfuscated.
package com.yy.mobile.util

annotation class DontProguardClass

annotation class DontProguardMethod
