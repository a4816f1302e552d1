package app.city.adapter

/**
 * The footer row of the city list; it carries no data, its layout shows all there is.
 */
class CityFooterBean
