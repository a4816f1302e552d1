package app.core.ui.model;

/** The landing header's data item, handed to LandingHeaderBinding.setData. */
public class CityItemClick {
}
