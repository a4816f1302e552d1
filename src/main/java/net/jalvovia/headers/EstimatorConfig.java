package net.jalvovia.headers;

/** The settings a size estimator is made with. */
public class EstimatorConfig {
}
