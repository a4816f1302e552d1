package app.city.adapter

/**
 * A header row of the city list: the located city, its area code (which its cached weather is kept under) and
 * id; type 0, the located-city header. An empty name stands for the located city that is not known yet.
 */
class CityHeaderBean @JvmOverloads constructor(
    val name: String,
    val cityCode: String = "",
    val id: String = "",
    val type: Int = 0
)
