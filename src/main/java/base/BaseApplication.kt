package base

import android.app.Application

/**
 * Base of the app's Application; MyApplication adds its own setup in attachBaseContext and
 * onCreate.
 */
open class BaseApplication : Application()
