package callbacks

/**
 * The keyboard role under the name BaseFragment uses.
 */
typealias GolfAppUtils = KeyboardHost
