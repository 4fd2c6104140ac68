package stubserver;

/**
 * Stand-in backend: the endpoints of the refund, sample orders, zero-price take, favourites and cart screens.
 */
class OrderRoutes {

    static void register() {
    }
}
