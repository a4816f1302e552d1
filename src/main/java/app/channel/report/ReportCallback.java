package app.channel.report;

import app.channel.CityAdapter;

/** Receives a channel report's answer body ("" when the report failed). */
public interface ReportCallback extends CityAdapter.CityViewHolder {
    void onResult(String body);
}
