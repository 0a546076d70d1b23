/*
 * Builds MainComponent objects: builder(), Builder.build() and create() each return a new
 * MainComponentImpl, which takes no modules or dependencies and holds only a reference to itself.
 */
package com.melranix.pddresmi.main.di;

public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MainComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public MainComponent build() {
      return new MainComponentImpl();
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private MainComponentImpl() {

    }
  }
}
