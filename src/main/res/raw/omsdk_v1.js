/* Open Measurement script placeholder: no measurement in this build. */
