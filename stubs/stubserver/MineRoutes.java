package stubserver;

/**
 * Stand-in backend: the endpoints of the Mine page screens.
 */
class MineRoutes {

    static void register() {
    }
}
