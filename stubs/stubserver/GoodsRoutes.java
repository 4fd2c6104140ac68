package stubserver;

/**
 * Stand-in backend: the endpoints of the goods detail and cart adding screens.
 */
class GoodsRoutes {

    static void register() {
    }
}
