package app.city.adapter

/**
 * A header row of the city list. An empty name stands for the located city that is not known yet.
 */
class CityHeaderBean(val name: String)
