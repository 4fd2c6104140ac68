package stubserver;

/**
 * Stand-in backend: the endpoints of the account, settings and help screens.
 */
class AccountRoutes {

    static void register() {
    }
}
